// Stand-in for the events web API that the app calls (EtisalUsherService): a small working
// replacement for a server that can't be had here. Ushers, events and attendees come from
// api-data.json beside this file; tokens and attendance are kept in memory.
// Usage: node stubs/api-server.js [port]   (listens on 127.0.0.1, port 8080 by default)
const http = require('http');
const crypto = require('crypto');
const path = require('path');
const fs = require('fs');

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'api-data.json'), 'utf8'));
const port = Number(process.argv[2]) || 8080;
const tokens = new Set();

function send(res, code, body) {
  res.writeHead(code, {'Content-Type': 'application/json'});
  res.end(JSON.stringify(body));
}

function authorized(req) {
  const match = /^Token (.+)$/.exec(req.headers.authorization || '');
  return match !== null && tokens.has(match[1]);
}

function handle(req, res, body) {
  const url = req.url.split('?')[0];
  if (req.method === 'POST' && url === '/api/login') {
    const usher = data.ushers.find(u => u.username === body.username && u.password === body.password);
    if (!usher) return send(res, 400, {error: 'username or password is incorrect'});
    const token = crypto.randomBytes(20).toString('hex');
    tokens.add(token);
    return send(res, 200, {token: token});
  }
  const events = url === '/api/events' && req.method === 'GET';
  const attendee = /^\/api\/attendee\/([^/]+)$/.exec(url);
  if (!events && !(attendee && (req.method === 'GET' || req.method === 'PUT'))) {
    return send(res, 404, {error: 'not found'});
  }
  if (!authorized(req)) return send(res, 401, {error: 'invalid token'});
  if (events) return send(res, 200, data.events);
  const found = data.attendees[decodeURIComponent(attendee[1])];
  if (!found) return send(res, 404, {error: 'attendee not found'});
  if (req.method === 'PUT') found.approved = body.approved;
  return send(res, 200, found);
}

http.createServer((req, res) => {
  let text = '';
  req.on('data', chunk => { text += chunk; });
  req.on('end', () => {
    let body = {};
    try {
      body = text ? JSON.parse(text) : {};
    } catch (e) {
      return send(res, 400, {error: 'body is not JSON'});
    }
    handle(req, res, body);
  });
}).listen(port, '127.0.0.1', () => console.log('API stand-in on http://127.0.0.1:' + port + '/'));
